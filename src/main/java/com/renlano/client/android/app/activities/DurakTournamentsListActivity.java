package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.AppService2;
import unnamed.GameState2;
import unnamed.IntentFactory;
import unnamed.ITournamentService;
import unnamed.StringUtils;
import unnamed.TournamentListEventsListenerStub;
import unnamed.TournamentUtils;
import unnamed.ViewUtils;

/**
 * The server's tournaments, one row each (name, start, buy-in, players, state), kept current by the
 * tournament list subscription; a row opens the tournament's info screen.
 */
public class DurakTournamentsListActivity extends TournamentsListActivity implements AdapterView.OnItemClickListener {

    public ArrayAdapter<ITournamentInfo> adapter;
    public final ListEvents listEvents = new ListEvents();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tournaments_list);
        adapter = new ArrayAdapter<ITournamentInfo>(this, R.layout.tournaments_list_row) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(R.layout.tournaments_list_row, parent, false);
                }
                ITournamentInfo info = getItem(position);
                GameState2 tournament = info.message;
                ViewUtils.setTextById(row, R.id.name, tournament.name);
                ViewUtils.setTextById(row, R.id.startTime, StringUtils.formatDate(tournament.startTime) + " "
                        + StringUtils.formatTime(tournament.startTime));
                ViewUtils.setTextById(row, R.id.buyin, TournamentUtils.getFeeText(getContext(), info));
                ViewUtils.setTextById(row, R.id.players, String.valueOf(info.members.size()));
                ViewUtils.setTextById(row, R.id.runningState, tournament.mode != null
                        ? tournament.mode.name().replace('_', ' ').toLowerCase() : "");
                return row;
            }
        };
        ListView list = (ListView) findViewById(R.id.tournamentsList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public final void onAppServiceConnected(final AppService2 appService) {
        super.onAppServiceConnected(appService);
        runOnApp(new Runnable() {
            @Override
            public void run() {
                try {
                    appService.getTournamentService().subscribeTournamentList(listEvents, 0, 0, null);
                } catch (RemoteException e) {
                }
            }
        });
    }

    @Override
    public final synchronized void onAppServiceDisconnected() {
        final ITournamentService service;
        try {
            service = appService != null ? appService.getTournamentService() : null;
        } catch (RemoteException e) {
            return;
        }
        if (service != null) {
            runOnApp(new Runnable() {
                @Override
                public void run() {
                    try {
                        service.unsubscribeTournamentList();
                    } catch (RemoteException e) {
                    }
                }
            });
        }
        super.onAppServiceDisconnected();
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
        intent.putExtra("tournamentId", adapter.getItem(position).getId());
        startActivity(intent);
    }

    /** The row of a tournament, or -1. */
    public final int indexOf(long tournamentId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getId() == tournamentId) {
                return i;
            }
        }
        return -1;
    }

    /** List events arrive off the UI thread; each change is applied to the rows on it. */
    public final class ListEvents extends TournamentListEventsListenerStub {

        @Override
        public void onTournamentAdded(final long tournamentId, final ITournamentInfo tournamentInfo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int i = indexOf(tournamentId);
                    if (i >= 0) {
                        adapter.remove(adapter.getItem(i));
                        adapter.insert(tournamentInfo, i);
                    } else {
                        adapter.add(tournamentInfo);
                    }
                }
            });
        }

        @Override
        public void onTournamentRemoved(final long tournamentId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int i = indexOf(tournamentId);
                    if (i >= 0) {
                        adapter.remove(adapter.getItem(i));
                    }
                }
            });
        }

        @Override
        public void onListReset() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.clear();
                }
            });
        }

        @Override
        public void onTournamentBuyInChanged(long tournamentId, int buyIn) {
        }

        @Override
        public void onTournamentPlayersChanged(long tournamentId, int enrolled) {
        }

        @Override
        public void onTournamentPrizeChanged(long tournamentId, long prizePool) {
        }

        @Override
        public void onTournamentStatusChanged(long tournamentId, int status) {
        }

        @Override
        public void onTournamentTimeChanged(long tournamentId, int time, long serverTime) {
        }
    }
}
