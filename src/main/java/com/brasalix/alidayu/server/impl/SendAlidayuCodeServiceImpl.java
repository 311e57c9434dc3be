/*
 * Sends one SMS as a Callable task so it can run on an executor. Each call reads the current
 * account settings, fills a SendSmsRequest from them and from the held template, and returns the
 * raw response body.
 */
package com.brasalix.alidayu.server.impl;

import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.dysmsapi.model.v20170525.SendSmsRequest;
import com.aliyuncs.profile.DefaultProfile;
import com.brasalix.alidayu.config.AlidayuAccountConfig;
import com.brasalix.alidayu.config.AlidayuTemplate;
import com.google.gson.Gson;
import lombok.AllArgsConstructor;

import java.util.concurrent.Callable;

/**
 * @Desc 短信发送
 */
@AllArgsConstructor
public class SendAlidayuCodeServiceImpl<T> implements Callable<String> {

    private final AlidayuTemplate<T> template;

    @Override
    public String call() throws Exception {
        // Account settings are read when the task runs, so they must be set through
        // AlidayuInitServiceImpl before it is submitted.
        AlidayuAccountConfig config = new AlidayuInitServiceImpl().getAlidayuAccountConfig();
        SendSmsRequest request = new SendSmsRequest();
        request.setSysEndpoint(config.getDomain());
        request.setSignName(config.getSignName());
        request.setTemplateCode(config.getTemplateCode());
        // Gson turns the template object into JSON, so a map of code to 1234 is sent as
        // {"code":"1234"}.
        request.setTemplateParam(new Gson().toJson(template.getTemplate()));
        request.setPhoneNumbers(template.getMobilePhone());
        // The region is fixed. Exceptions from the client escape call(), so a Future wrapping this
        // task reports them from get().
        return new DefaultAcsClient(DefaultProfile.getProfile("cn-hangzhou", config.getAccessKeyId(),
                config.getAccessKeySecret())).doAction(request).getHttpContentString();
    }
}
