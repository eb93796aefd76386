// Stand-in for the MagicIndicator library's IPagerIndicator: the mark under the titles, told where
// the titles are and how far the pager has scrolled.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset);

    void onPositionDataProvide(List<Rect> titlePositions);
}
