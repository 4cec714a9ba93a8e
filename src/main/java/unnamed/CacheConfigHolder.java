/*
 * Exposes one shared ShootOutPlayCallback, built with 20, as an interface constant.
 */
package unnamed;

public interface CacheConfigHolder {
    ShootOutPlayCallback cacheConfig = new ShootOutPlayCallback(20);
}
