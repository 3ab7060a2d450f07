/*
 * Schedules a repeating notice each time the service is started and reacts when that notice
 * reports it is done. Each start command builds a new NoticeManager on the application context,
 * schedules it with the notice icon, strings and layout, and registers this service as its
 * DoneListener; binding is not supported.
 */
package com.lanlario.drink.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.lanlario.drink.R;
import com.lanlario.notice.common.DoneListener;
import com.lanlario.notice.common.NoticeManager;

public class CheckInstallService extends Service implements
        DoneListener {
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NoticeManager nm = new NoticeManager(getApplication());

        nm.scheduleRepeating(R.drawable.notice_icon,
                R.string.notice_title,
                R.string.notice_text,
                R.string.notice_ticker,
                R.string.notice_channel,
                R.layout.notice_view,
                R.string.notice_action,
                R.string.notice_extra
                );
        nm.setListener(this);
        Log.i("caiquan", "on service start ,set listener");
        return (super.onStartCommand(intent, flags, startId));
    }

    @Override
    public void onDone() {

        // Runs when a NoticeManager set up in onStartCommand calls back; it passes this service
        // and the label Install to com.a.a.f.a, then logs.
        com.a.a.f.a(this, "Install");
        Log.i("caiquan", "listener ,event install sended  .....");
    }

}
