/*
 * Holds the account configuration in a static field, so a value set through one instance is read
 * back through every instance.
 */
package com.brasalix.alidayu.server.impl;

import com.brasalix.alidayu.config.AlidayuAccountConfig;
import com.brasalix.alidayu.server.AlidayuInitService;

public class AlidayuInitServiceImpl implements AlidayuInitService {
    /**
     * Stays null until the setter is first called.
     */
    private static AlidayuAccountConfig alidayuAccountConfig;


    @Override
    public void setAlidayuAccountConfig(AlidayuAccountConfig alidayuAccountConfig) {
        AlidayuInitServiceImpl.alidayuAccountConfig = alidayuAccountConfig;
    }

    @Override
    public AlidayuAccountConfig getAlidayuAccountConfig() {
        return alidayuAccountConfig;
    }
}
