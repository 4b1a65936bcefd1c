/*
 * Binds one ListItemAskOnlineDoctor to an online-doctor row. The photo loads from the item's photo
 * value with a placeholder, and name, position, skill and score fill the text views and rating
 * bar.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctor;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;

class ListItemAskOnlineDoctorListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter
{

    @Override
    public final void bindItem(Object obj)
    {
        obj = (ListItemAskOnlineDoctor)obj;
        PicassoBitmapOptions options = new PicassoBitmapOptions(photo);
        // The default doctor photo shows until the loaded image replaces it.
        options.placeholderResId = R.drawable.doctor_photo_default;
        photo.loadImage(((ListItemAskOnlineDoctor) (obj)).photo, options);
        name.setText(((ListItemAskOnlineDoctor) (obj)).name);
        position.setText(((ListItemAskOnlineDoctor) (obj)).position);
        // The skill text is the online_doctor_skill string followed directly by the skill, with
        // nothing added between them. The resources come from the app-wide context instance.
        specialSkill.setText((new StringBuilder(String.valueOf(AppContext.getInstance().getResources().getString(R.string.online_doctor_skill)))).append(((ListItemAskOnlineDoctor) (obj)).skill).toString());
        ratingBar.setRating((float) ((ListItemAskOnlineDoctor) (obj)).score);
    }

    RatingBar ratingBar;
    NetworkedCacheableImageView photo;
    TextView name;
    TextView position;
    TextView specialSkill;

    public ListItemAskOnlineDoctorListAdapter$ViewHolder(View view)
    {
        Views.inject(this, view);
    }
}
