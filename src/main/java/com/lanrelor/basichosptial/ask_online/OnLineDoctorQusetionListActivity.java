/*
 * Shows one doctor's photo, name, position, skill and score above a fragment that lists that
 * doctor's questions, and lets the user ask a new question. The doctor model comes from the intent
 * on a fresh start and from saved state afterwards. The doctor's zshtId goes to both the question
 * list fragment and the submit screen as "doctor_id".
 */
package com.lanrelor.basichosptial.ask_online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineDoctor;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.pelvofen.analytics.Analytics;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class OnLineDoctorQusetionListActivity extends BaseFragmentActivity {
	TextView name;
	RatingBar ratingBar;
	TextView position;
	TextView especialSkill;
	NetworkedCacheableImageView photo;
	ListItemAskOnlineDoctor doctor;
	private HeaderView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Intent i = getIntent();
			this.doctor = (ListItemAskOnlineDoctor) i.getSerializableExtra("doctor_model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		setContentView(R.layout.online_doctor_question_list);
		// Views.inject must come after setContentView so the views exist when the fields are
		// bound.
		Views.inject(this);
		header = new HeaderView(this);
		header.setTitle(R.string.online_doctor_title);
		PicassoBitmapOptions options = new PicassoBitmapOptions(photo);
		options.placeholderResId = R.drawable.doctor_photo_default;
		// doctor is used from here on, so the screen needs either the "doctor_model" extra or
		// restored state.
		photo.loadImage(doctor.photo, options);
		name.setText(doctor.name);
		position.setText(doctor.position);
		// The skill line is a label string from resources followed directly by the doctor's skill
		// text.
		especialSkill.setText(AppContext.getInstance().getResources().getString(R.string.online_doctor_skill) + doctor.skill);
		// RatingBar takes a float, so the score is cast.
		ratingBar.setRating((float) doctor.score);
		Bundle args = new Bundle();
		args.putInt("doctor_id", doctor.zshtId);
		OnLineDoctorQustionListFragment fragment = new OnLineDoctorQustionListFragment();
		fragment.setArguments(args);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
		Analytics.track(this, this);
	}

	public void ask(View view) {
		// When AppContext.enabled is false, the user goes to the login screen with "from" set to 1
		// instead of the submit form.
		if (!AppContext.enabled) {
			startActivity(new Intent(this, LoginActivity.class).putExtra("from", 1));
		} else {
			Intent i = new Intent(this, OnLineQuestionSubmitActivity.class);
			i.putExtra("doctor_id", doctor.zshtId);
			startActivity(i);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
