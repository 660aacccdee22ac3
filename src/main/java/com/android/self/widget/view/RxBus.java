/*
 * Wraps one process-wide serialized PublishSubject. post pushes objects into it, and toObservable
 * hands out a filtered view of the same stream.
 */
package com.android.self.widget.view;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 进程内的事件总线（RxJava 1）：post 发出的对象会交给此刻所有按类型订阅的观察者。
 * 事件不缓存，订阅之前发出的事件收不到；订阅方自己保存 Subscription 并在退出时取消。
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * 包一层 SerializedSubject，多个线程同时 post 也安全。
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * instance.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发送一个事件。null 也会发出，但不属于任何类型，所以没有订阅者会收到。
     */
    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 只接收 type 类型（含子类）的事件。
     */
    public <T> Observable<T> toObservable(Class<T> type) {
        // Filters with Class.isInstance and casts, so subscribing with Object.class receives every
        // non-null event.
        return bus.ofType(type);
    }
}
