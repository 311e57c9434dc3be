/*
 * Runs SMS sending tasks, each wrapping one template in a SendAlidayuCodeServiceImpl, on a single
 * static executor shared by every instance. setExecutorService must be called before either run
 * method, since both submit to that executor.
 */
package com.brasalix.alidayu.utils;

import com.brasalix.alidayu.config.AlidayuTemplate;
import com.brasalix.alidayu.server.impl.SendAlidayuCodeServiceImpl;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * @Desc 异步处理线程池，处理短信发送的线程
 */
public class AlidayuExecutorService<T> {

    private static ExecutorService executorService;

    public static void setExecutorService(ExecutorService executor) {
        executorService = executor;
    }

    public static ExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * 处理短信任务，等待并返回结果
     */
    public Object runCallableAndBack(AlidayuTemplate<T> template) throws ExecutionException, InterruptedException {
        // Waits on the future, then converts the task's result with toString; task failures arrive
        // as ExecutionException.
        return executorService.submit(new SendAlidayuCodeServiceImpl<T>(template)).get().toString();
    }

    /**
     * 异步处理短信任务，不等待结果
     */
    public Future runCallable(AlidayuTemplate<T> template) {
        // Returns at once; the caller owns the returned Future.
        return executorService.submit(new SendAlidayuCodeServiceImpl<T>(template));
    }
}
