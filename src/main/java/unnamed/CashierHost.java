package unnamed;

/** An activity that hosts cashier tabs (the cashier itself). */
public interface CashierHost {
}
