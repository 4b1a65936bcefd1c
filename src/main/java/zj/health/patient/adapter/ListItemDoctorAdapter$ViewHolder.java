/*
 * Holds one doctor row's views and, in bindItem, copies a ListItemDoctor's photo URL, name,
 * position and good-at text into them.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.R;
import zj.health.patient.model.ListItemDoctor;

class ListItemDoctorAdapter$ViewHolder
  extends FactoryAdapter$ViewHolderFactoryAdapter
{
  //依赖注入
  NetworkedCacheableImageView image;
  TextView goodAt;
  TextView name;
  TextView position;

  public ListItemDoctorAdapter$ViewHolder(View view)
  {
    Views.inject(this, view);
  }

  @Override
  public final void bindItem(Object item)
  {
    ListItemDoctor doctor = (ListItemDoctor) item;
    // The default photo drawable stands in as the placeholder until imageUrl has loaded.
    PicassoBitmapOptions options = new PicassoBitmapOptions(this.image);
    options.placeholderResId = R.drawable.doctor_photo_default;
    this.image.loadImage(doctor.imageUrl, options);
    this.name.setText(doctor.name);
    this.position.setText(doctor.position);
    this.goodAt.setText(doctor.goodAt);
  }
}
