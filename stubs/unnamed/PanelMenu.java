// Stand-in for unnamed.PanelMenu (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): the menu builder that MenuModel stands in for, under this version's name; does nothing, loads nothing.
package unnamed;

public class PanelMenu extends MenuModel {
}
