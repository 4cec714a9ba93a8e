/*
 * Handles the update button of the update dialog by opening the application's market page through
 * AppUtils; it calls no dismiss itself.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

final class UpdateClickListener implements DialogInterface.OnClickListener {
	// *************************************************************************
	// *                            Данные                                     *
	// *************************************************************************

    private Context context;

	// *************************************************************************
	// *                            Конструкторы                               *
	// *************************************************************************

	UpdateClickListener(Context context) {
		// LoginTask2 passes its activity here, which serves as the context for opening the page.
		this.context = context;
	}

	// *************************************************************************
	// *                       Методы DialogInterface.OnClickListener          *
	// *************************************************************************

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
	    AppUtils.openMarketPage(context);
	}
}
