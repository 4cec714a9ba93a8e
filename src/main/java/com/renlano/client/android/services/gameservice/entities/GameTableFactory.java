/*
 * TableFactory that builds each Table as a GameTable for the given id and AppService.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.util.Log;

import com.renlano.client.android.app.AppService;

import unnamed.TableFactory;

public class GameTableFactory implements TableFactory {

    private static String TAG = GameTableFactory.class.getSimpleName();

    @Override
    public final Table createTable(long tableId, AppService appService) {
        Table table;
        try {
            table = new GameTable(tableId, appService);
        } catch (Exception e) {
            String error = "Can't create Table with id " + tableId;
            Log.e(TAG, error);
            throw new RuntimeException(error);
        }
        return table;
    }

}
