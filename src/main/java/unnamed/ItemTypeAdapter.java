/*
 * Empty EnumAdapter for IgnoreItemType that declares no members of its own.
 */
package unnamed;

final class ItemTypeAdapter
  implements EnumAdapter<IgnoreItemType>
{}
