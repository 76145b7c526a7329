/*
 * Drives a home-screen shortcut widget. When the first widget of this provider is placed, it
 * broadcasts an install request carrying persona id 1, then lets the base class dispatch the usual
 * callbacks. On each update, every widget belonging to this provider gets its icon wired so a tap
 * launches ShortcutActivityI with persona id 1.
 */
package com.sec.knox.shortcuti;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

public class ShortcutAppWidgetProvider extends AppWidgetProvider {
	
	/**
	 * Compared with each widget's provider class so only widgets bound to this provider are
	 * changed.
	 */
	final String providerClassName = "com.sec.knox.shortcuti.ShortcutAppWidgetProvider";
	
	@Override
	public void onReceive(Context context, Intent intent) { 
	    // ACTION_APPWIDGET_ENABLED arrives when the first instance of this provider is added.
	    if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_ENABLED)) { 
		    // Ask Knox to install the widget for the container
		    Intent send_intent = new Intent("com.sec.knox.action.INSTALL_WIDGET");
		    send_intent.putExtra("personaId", 1);
		    context.sendBroadcast(send_intent);
        }
	    // Calling super afterwards keeps AppWidgetProvider dispatching onUpdate and the other
	    // callbacks.
	    super.onReceive(context, intent);
    }
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d("ShortcutAppWidgetProvideri.UpdateService", "onUpdate()");
        final int count = appWidgetIds.length;
        
        for (int i=0; i<count; i++) {
            int appWidgetId = appWidgetIds[i];
            AppWidgetProviderInfo wInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
            
            if (wInfo.provider.getClassName() != null && wInfo.provider.getClassName().compareTo(providerClassName) == 0) {


            	int personaId = 1;
                
            	Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
            	String packageName = "com.sec.knox.shortcuti";
                String className = packageName + ".ShortcutActivityI";
                    
                shortcutIntent.setClassName(packageName, className);
                shortcutIntent.putExtra("personaId", personaId);
                    
                // Request code 0 and an identical intent make every widget share one
                // PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, shortcutIntent, 0);

                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.knox_icon_widget_i);
                
                views.setOnClickPendingIntent(R.id.knox_shortcut_icon, pendingIntent);                
                // Replaces the widget's whole view with these RemoteViews.
                appWidgetManager.updateAppWidget(appWidgetId, views);  
            	Log.d("ShortcutAppWidgetProvider", "onUpdate():" + wInfo.provider.getClassName() + "," + appWidgetId);
            }
        }
   }
}
