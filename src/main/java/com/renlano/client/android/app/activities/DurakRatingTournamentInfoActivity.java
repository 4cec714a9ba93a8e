package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IRatingTournamentTableRec;

import java.util.List;

import unnamed.AppService2;
import unnamed.RatingTableRecord;
import unnamed.ViewUtils;

/**
 * The rating table of a rating tournament (the "tournamentId" extra), one row a player: place, name,
 * points.
 */
public class DurakRatingTournamentInfoActivity extends BaseAppServiceActivity {

    public ArrayAdapter<IRatingTournamentTableRec> adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rating_tournament_info);
        adapter = new ArrayAdapter<IRatingTournamentTableRec>(this, R.layout.rating_tournament_info_row) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(R.layout.rating_tournament_info_row, parent, false);
                }
                RatingTableRecord rec = getItem(position).message;
                ViewUtils.setTextById(row, R.id.rank, String.valueOf(rec.place));
                ViewUtils.setTextById(row, R.id.name, rec.name);
                ViewUtils.setTextById(row, R.id.points, String.valueOf(rec.points));
                return row;
            }
        };
        ((ListView) findViewById(R.id.ratingList)).setAdapter(adapter);
    }

    @Override
    public final void onAppServiceConnected(final AppService2 appService) {
        super.onAppServiceConnected(appService);
        final long tournamentId = getIntent().getLongExtra("tournamentId", 0);
        runOnApp(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<IRatingTournamentTableRec> table = appService.getTournamentService().getRatingTournamentTable(tournamentId, false);
                    if (table != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.clear();
                                adapter.addAll(table);
                            }
                        });
                    }
                } catch (RemoteException e) {
                    Log.e("DurakRatingTournament", "Failed to load rating table for tournament " + tournamentId, e);
                }
            }
        });
    }
}
