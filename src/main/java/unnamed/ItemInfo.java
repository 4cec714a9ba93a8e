/*
 * Plain holder that groups a name, weight, tag and count for one item.
 */
package unnamed;

final class ItemInfo
{
	String name;
	double weight;
	String tag;
	int count;

	ItemInfo(String name, double weight, String tag, int count)
	{
		this.name = name;
		this.weight = weight;
		this.tag = tag;
		this.count = count;
	}
}
