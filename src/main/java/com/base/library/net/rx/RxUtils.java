/*
 * Rx helpers built around one shared transformer that subscribes on the io scheduler and observes
 * on the Android main thread. That transformer is applied to network streams and to a
 * once-per-second countdown.
 */
package com.base.library.net.rx;

import com.base.library.net.impl.NetModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/***
 * 线程处理类:在io线程订阅，在主线程观察
 */

public class RxUtils {
    //简单处理线程问题 io线程 -> main线程
    //获取io线程，主线程的RxJava切换功能
    private static ObservableTransformer ioToMainThreadSchedulerTransformer = createIOToMainScheduler();

    /**
     * The transformer holds no state, so one raw-typed instance serves every element type.
     */
    private static <T> ObservableTransformer<T, T> createIOToMainScheduler() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * 转换模型
     *
     * @param observable 观察者
     * @param <T>        泛型
     * @return 转换线程的观察者
     */
    public static <T> Observable<NetModel<T>> converterMode(Observable<NetModel<T>> observable) {
        // Upstream work such as the network call runs on io, and the observer's callbacks arrive
        // on the main thread.
        return observable.compose(ioToMainThreadSchedulerTransformer);
    }

    /**
     * 网络线程切换
     *
     * @param <T> 泛型
     */
    public static <T> ObservableTransformer<T, T> toMainSchedulers() {
        // Returns the same shared instance on each call, cast to the requested type without a
        // check.
        return ioToMainThreadSchedulerTransformer;
    }

    /**
     * @param countTime 倒计时总时间
     * @return 会发射 countTime ---> 0 的数字，并且是在主线程中进行处理
     */
    public static Observable<Integer> countdown(int countTime) {
        // A negative count is clamped to 0, so only 0 is emitted.
        if (countTime < 0) countTime = 0;
        final int countTimeNew = countTime;
        return Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // For countTime 3, ticks 0, 1, 2, 3 map to 3, 2, 1, 0.
                        return countTimeNew - increaseTime.intValue();
                    }
                })
                .take(countTimeNew + 1)//设置循环次数
                .compose(RxUtils.toMainSchedulers());
    }
}
