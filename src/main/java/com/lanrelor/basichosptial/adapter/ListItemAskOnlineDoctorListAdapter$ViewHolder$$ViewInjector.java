/*
 * Binds five views of an online-doctor list row to its holder: the rating bar, the networked
 * photo, and the name, position and special-skill texts. Each lookup that returns null throws
 * IllegalStateException naming the field. As a result, a layout that drops one of these ids fails
 * when the row is bound instead of later.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;

import butterknife.Views;
import com.lanrelor.basichosptial.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemAskOnlineDoctorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, final ListItemAskOnlineDoctorListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_rating);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427414' for field 'ratingBar' was not found. If this field binding is optional add '@Optional'.");
    }
    target.ratingBar = (android.widget.RatingBar)view;
    
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427412' for field 'photo' was not found. If this field binding is optional add '@Optional'.");
    }
    // The photo view must be a NetworkedCacheableImageView, because the holder loads remote images
    // into it.
    target.photo = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView)view;
    
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427413' for field 'name' was not found. If this field binding is optional add '@Optional'.");
    }
    target.name = (android.widget.TextView)view;
    
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427415' for field 'position' was not found. If this field binding is optional add '@Optional'.");
    }
    target.position = (android.widget.TextView)view;
    
    view = finder.findById(source, R.id.especial_skill);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427416' for field 'especial_skill' was not found. If this field binding is optional add '@Optional'.");
    }
    // The view under especial_skill is stored in specialSkill. The id and the field name differ,
    // so renaming one does not rename the other.
    target.specialSkill = (android.widget.TextView)view;
  }
  
  /**
   * Drops all five view references held by the holder.
   */
  public static void reset(ListItemAskOnlineDoctorListAdapter$ViewHolder target) {
    target.ratingBar = null;
    target.photo = null;
    target.name = null;
    target.position = null;
    target.specialSkill = null;
  }
}
