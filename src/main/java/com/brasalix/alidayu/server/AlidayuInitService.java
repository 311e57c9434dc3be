/*
 * Contract for storing and reading back the account configuration used when the SDK starts.
 */
package com.brasalix.alidayu.server;

import com.brasalix.alidayu.config.AlidayuAccountConfig;

/**
 * @Desc SDK启动初始化服务类
 */
public interface AlidayuInitService {

    void setAlidayuAccountConfig(AlidayuAccountConfig alidayuAccount);

    AlidayuAccountConfig getAlidayuAccountConfig();
}
