/*
 * Runs the SMS sender end to end against a local Python stub server, covering both the blocking
 * call and the Future-returning call. It checks the reply body and the request fields the stub
 * echoes back.
 */
package com.brasalix.alidayu.utils;

import com.brasalix.alidayu.config.AlidayuAccountConfig;
import com.brasalix.alidayu.config.AlidayuTemplate;
import com.brasalix.alidayu.server.impl.AlidayuInitServiceImpl;
import lombok.AllArgsConstructor;
import lombok.Getter;
import org.junit.Test;

import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;

public class AlidayuExecutorServiceTest {

    @Getter
    @AllArgsConstructor
    static class Sms implements AlidayuTemplate<Object> {
        private Object template;
        private String mobilePhone;
    }

    @Test
    public void sendsWithAndWithoutWaiting() throws Exception {
        Process server = new ProcessBuilder("python3", "stubs/sms_server.py", "0").start();
        try {
            Scanner out = new Scanner(server.getInputStream());
            new AlidayuInitServiceImpl().setAlidayuAccountConfig(
                    new AlidayuAccountConfig("id", "secret", "Sign", "SMS_1", out.nextLine().substring(13)));
            // The executor is set statically before the service submits any task.
            AlidayuExecutorService.setExecutorService(Executors.newSingleThreadExecutor());
            Object code = Collections.singletonMap("code", "1234");
            AlidayuExecutorService<Object> service = new AlidayuExecutorService<>();

            assertEquals("{\"Code\":\"OK\"}", service.runCallableAndBack(new Sms(code, "13800000000")));
            // The stub prints the phone, sign, template code and JSON params of each request it
            // receives.
            assertEquals("13800000000 Sign SMS_1 {\"code\":\"1234\"}", out.nextLine());
            // An invalid number still yields a normal reply body, not an exception.
            assertEquals("{\"Code\":\"isv.MOBILE_NUMBER_ILLEGAL\"}", service.runCallable(new Sms(code, "12")).get());
        } finally {
            // This runs in finally so the stub process stops even when an assertion fails.
            server.destroy();
        }
    }
}
