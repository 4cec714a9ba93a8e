package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.gameservice.entities.Table;

/** The factory for creating the table instances.<br>
 * The implementation class is named by the 'class_TableFactory_name' string resource.
 */
public interface TableFactory {
    /** Creates the new table instance.
     *
     * @param tableId the identifier of the table instance
     * @param appService the application service
     * @return the table instance
     */
    Table createTable(long tableId, AppService appService);
}
