// Stand-in for MagicIndicator (not served here): the mark (e.g. a line) that follows the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called after every layout of the title row with one entry per title. */
    void onPositionDataProvide(List<PositionData> dataList);
}
