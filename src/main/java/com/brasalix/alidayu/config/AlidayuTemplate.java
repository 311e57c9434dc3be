/*
 * Pairs a template value of caller-chosen type T with a mobile phone string.
 */
package com.brasalix.alidayu.config;

public interface AlidayuTemplate<T> {

    T getTemplate();

    String getMobilePhone();
}
