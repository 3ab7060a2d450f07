// Stand-in for the notice library that CheckInstallService calls: posts one notification built
// from the given resource ids and tells its DoneListener once that is done.
package com.lanlario.notice.common;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NoticeManager {
    private final Application app;
    private DoneListener listener;
    private boolean scheduled;

    public NoticeManager(Application app) {
        this.app = app;
    }

    public void scheduleRepeating(int icon, int title, int text, int ticker, int channel,
            int layout, int action, int extra) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("notice", app.getString(channel),
                    NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(app, "notice");
        } else {
            b = new Notification.Builder(app);
        }
        b.setSmallIcon(icon).setContentTitle(app.getString(title)).setContentText(app.getString(text))
                .setTicker(app.getString(ticker));
        nm.notify(1, b.build());
        scheduled = true;
        if (listener != null) listener.onDone();
    }

    public void setListener(DoneListener l) {
        listener = l;
        if (scheduled) l.onDone();
    }
}
