/*
 * Process-wide thread pool, created eagerly when the class loads and reached through getInstance.
 * Callers hand Runnables to execute, and remove can withdraw a task that is still waiting in the
 * queue; both calls ignore null.
 */
package com.welvitro;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private long keepAliveTime = 1L;  //当线程数大于核心线程数时，多余的空闲线程存活的最长时间
    private TimeUnit unit = TimeUnit.HOURS; //keepAliveTime 的时间单位
    /**
     * The pool size scales with the CPU count; with 4 processors it is 4 * 2 + 1 = 9 threads.
     */
    private int corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1; // Runtime.getRuntime().availableProcessors() 获取设备支持的cpu数量
    /**
     * This must follow corePoolSize because fields initialize in order. Since the maximum equals
     * the core size, the pool never grows past the core count.
     */
    private int maximumPoolSize = corePoolSize;
    private ThreadPoolExecutor executor;
    private static ThreadPoolManager mInstance = new ThreadPoolManager();

    public static ThreadPoolManager getInstance() {
        return mInstance;
    }

    private ThreadPoolManager() {
        executor = new ThreadPoolExecutor(corePoolSize, // 核心线程数
                maximumPoolSize, // 最大容纳的线程数
                keepAliveTime, // 空闲线程的存活时间
                unit, // 存活的时间单位
                new LinkedBlockingQueue<Runnable>(), // 存放提交但尚未被执行的任务，一般用来存放等待执行的任务
                Executors.defaultThreadFactory(), // 创建线程的工厂
                new ThreadPoolExecutor.AbortPolicy() // 饱和策略，当线程池线程满、队列也满时，处理提交的任务的方式
        );
    }

    public void execute(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        executor.execute(runnable);
    }

    /**
     * ThreadPoolExecutor.remove only takes out a task that has not started yet; a task that is
     * already running keeps running.
     */
    public void remove(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        executor.remove(runnable);
    }
}
