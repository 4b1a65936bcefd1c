/*
 * Feeds a ViewPager with banner pages built from a SparseArray of HomePagerAdapter$HomePagerItem
 * entries, which HomePageConfig.loadHomeItems fills. The constructor loads the items once and then
 * registers on the Otto bus. The first HeaderSuccessEvent reloads into the same array, unregisters
 * the adapter and calls notifyDataSetChanged. Because getItemPosition answers POSITION_NONE, that
 * refresh makes the pager destroy and rebuild every page, so instantiateItem reads the reloaded
 * entries.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;
import zj.health.patient.Events$HeaderSuccessEvent;
import zj.health.patient.HomePageConfig;
import zj.health.patient.R;

public class HomePagerAdapter extends PagerAdapter {
  private final Context context;
  /**
   * Keyed by page position, and getPageTitle and instantiateItem both look up that key, so an
   * entry must exist for each position below getCount.
   */
  private SparseArray pageItems;//首页轮播信息
  private final LayoutInflater inflater;

  public HomePagerAdapter(Context context) {
    this.context = context;
    pageItems = new SparseArray();
    HomePageConfig.loadHomeItems(this.context, pageItems);
    this.inflater = LayoutInflater.from(this.context);
    // Registration comes after pageItems is filled, because an event delivered on the bus reloads
    // into this same array.
    BusProvider.getInstance().register(this);
  }

  //当有新数据到来注册后
  @Subscribe
  public void update(Events$HeaderSuccessEvent event) {
    HomePageConfig.loadHomeItems(context, pageItems);
    // Unregistering here means only the first event after construction reloads the items; later
    // events are not received.
    BusProvider.getInstance().unregister(this);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // The page count is fixed at 3, whatever the number of entries in pageItems.
    return 3;
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    HomePagerAdapter$HomePagerItem item = (HomePagerAdapter$HomePagerItem) pageItems.get(position);
    return item.title;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = inflater.inflate(R.layout.home_pager_item, container, false);
    NetworkedCacheableImageView imageBg = (NetworkedCacheableImageView) view
        .findViewById(R.id.home_banner_image);
    HomePagerAdapter$HomePagerItem item = (HomePagerAdapter$HomePagerItem) pageItems.get(position);
    // A non-empty imageUrl takes priority and is loaded through the cache with a placeholder; with
    // an empty or null imageUrl the bundled imageRes is shown instead.
    if (TextUtils.isEmpty(item.imageUrl)) {
      imageBg.setImageResource(item.imageRes);
    } else {
      PicassoBitmapOptions options = new PicassoBitmapOptions(imageBg);
      options.placeholderResId = R.drawable.home_banner_placeholder;
      imageBg.loadImage(item.imageUrl, options);
    }
    // The inflated view itself is the page key returned here: isViewFromObject compares it by
    // identity, and destroyItem removes it from the container.
    container.addView(view);
    return view;
  }
}
