package com.zero.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown on the main looper that calls its callback once the schedule time has passed.
 */
public class RunTimer {

    public interface TimeOutCallback {
        void isTimeOut();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long scheduleTime;
    private TimeOutCallback timeOutCallback;
    private final Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            if (timeOutCallback != null) {
                timeOutCallback.isTimeOut();
            }
        }
    };

    public void setScheduleTime(long scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setTimeOutCallback(TimeOutCallback callback) {
        this.timeOutCallback = callback;
    }

    /**
     * Starts the countdown, or starts it again from the full schedule time.
     */
    public void runTimerTask() {
        handler.removeCallbacks(timeOutTask);
        handler.postDelayed(timeOutTask, scheduleTime);
    }

    /**
     * Cancels the countdown.
     */
    public void resetTimerTask() {
        handler.removeCallbacks(timeOutTask);
    }
}
