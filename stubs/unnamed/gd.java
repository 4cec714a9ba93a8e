// Stand-in for the support library's ViewPager.OnPageChangeListener, renamed by R8 into gd:
// a(int,float,int) onPageScrolled, a(int) onPageSelected, b(int) onPageScrollStateChanged.
package unnamed;

public interface gd {
    void a(int position, float positionOffset, int positionOffsetPixels);
    void a(int position);
    void b(int state);
}
