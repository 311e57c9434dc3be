/*
 * Immutable holder for the SMS account's key pair, signature name, template code and endpoint
 * domain, read through getters.
 */
package com.brasalix.alidayu.config;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @Desc 短信账号配置
 */
@Getter
@AllArgsConstructor
public class AlidayuAccountConfig {
    private String accessKeyId;
    private String accessKeySecret;
    private String signName;
    private String templateCode;
    private String domain;
}
