package com.lanlario.drink.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.lanlario.notice.common.DoneListener;
import com.lanlario.notice.common.NoticeManager;

/**
 * Started-only service that schedules a repeating notice and, through onDone, reports an install
 * event.
 */
public class CheckInstallService extends Service implements
        DoneListener {
    /**
     * Binding is not supported; returning null means clients can only start this service.
     */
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
        // A new NoticeManager is built on every start command.
        NoticeManager nm = new NoticeManager(getApplication());

        nm.scheduleRepeating(2130837565,
                2131099709,
                2131099708,
                2131099705,
                2131099706,
                2130903050,
                2131099707,
                2131099703
                );
        // The listener is registered after scheduling, on this manager instance only.
        nm.setListener(this);
        Log.i("caiquan", "on service start ,set listener");
        return (super.onStartCommand(intent, flags, startId));
    }

    @Override
    public void onDone() {

        com.a.a.f.a(this, "Install");
        Log.i("caiquan", "listener ,event install sended  .....");
    }

}
