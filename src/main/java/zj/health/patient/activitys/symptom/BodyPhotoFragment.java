/*
 * Shows a zoomable front and rear body diagram for the chosen sex, turns taps on it into body-area
 * events, and lets the user pick an age from a popup. Sex and age are read from and saved to
 * SharedPresUtils. switchBody toggles the sex, swapping the shown images, area maps and loaded
 * bitmaps. onPhotoTap scales each tap into the map's coordinates and posts the first matching area
 * on the bus as a BodyEvent. onCreate builds the popup, onViewCreated sets up tap handling and
 * shows the stored sex, and onDestroyView recycles the bitmaps.
 */
package zj.health.patient.activitys.symptom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Views;

import com.pelvofen.widget.imagemap.AnimationAply;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;
import com.pelvofen.widget.titlepup.TitlePopup.OnItemOnClickListener;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

import zj.health.patient.BusProvider;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;

public class BodyPhotoFragment extends BaseFragment implements OnItemOnClickListener, OnPhotoTapListener {

	public static BodyPhotoFragment newInstance() {
		BodyPhotoFragment f = new BodyPhotoFragment();
		return f;
	}

	private ArrayList frontAreas = null;
	private ArrayList rearAreas = null;

	private boolean maleSelected;

	/**
	 * The First drawables hold the male images and the Second drawables the female ones.
	 * switchBody recycles whichever pair is no longer displayed.
	 */
	private BitmapDrawable rearDrawableFirst = null;
	private BitmapDrawable frontDrawableFirst = null;

	private BitmapDrawable rearDrawableSecond = null;
	private BitmapDrawable frontDrawableSecond = null;

	private String ageFormat;

	private String[] popupItems;
	private TitlePopup titlePopup;

	Button flipButton;
	ImageView frontImage;
	ImageView rearImage;
	Button ageButton;
	RadioButton sexButton;

	private PhotoViewAttacher frontAttacher;
	private PhotoViewAttacher rearAttacher;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ageFormat = getActivity().getString(R.string.change_age_tip);
		popupItems = getActivity().getResources().getStringArray(R.array.change_age);
		titlePopup = new TitlePopup(getActivity(), R.layout.popup_change_age);
		titlePopup.setItemOnClickListener(BodyPhotoFragment.this);
		titlePopup.initWindow();
		titlePopup.initAnimation();
		titlePopup.initBackground();
		titlePopup.initList();
		titlePopup.addActions(popupItems);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.view_body_photo, container, false);
		Views.inject(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		maleSelected = SharedPresUtils.isMale(getActivity());
		// The value is inverted here because switchBody toggles it. A stored male value becomes
		// false here; switchBody then takes its first branch, sets it back to true and loads the
		// male images.
		maleSelected = !maleSelected;

		frontAttacher = new PhotoViewAttacher(frontImage);
		rearAttacher = new PhotoViewAttacher(rearImage);
		frontAttacher.setOnPhotoTapListener(this);
		rearAttacher.setOnPhotoTapListener(this);

		switchBody();
		ageButton.setText(String.format(ageFormat, SharedPresUtils.getAge(getActivity())));
	}

	public final void flipView() {
		if (frontImage.getVisibility() == View.VISIBLE) {
			// While the front is visible, it turns to the rear with -90. Otherwise the rear turns
			// back to the front with 90. The button background switches to the icon for the other
			// side.
			AnimationAply.applyRotation(frontAttacher, rearAttacher, -90);
			flipButton.setBackgroundResource(R.drawable.discuss_ic_returns);
		} else {
			AnimationAply.applyRotation(rearAttacher, frontAttacher, 90);
			flipButton.setBackgroundResource(R.drawable.discuss_ic_returnf);
		}
	}

	public final void showPopup(View view) {
		titlePopup.show(view, view);
	}

	/**
	 * Each call toggles maleSelected, checks the sex button to match, and loads and shows the new
	 * sex's two drawables. It then recycles the other pair and reparses both area maps. The new
	 * images are set on the views before the old bitmaps are recycled.
	 */
	public final void switchBody() {
		if (!maleSelected) {
			maleSelected = true;
			sexButton.setChecked(maleSelected);
			frontDrawableFirst = BitmapUtils.loadDrawable(getActivity(), R.drawable.body_front_male);
			rearDrawableFirst = BitmapUtils.loadDrawable(getActivity(), R.drawable.body_rear_male);
			frontImage.setImageDrawable(frontDrawableFirst);
			rearImage.setImageDrawable(rearDrawableFirst);

			BitmapUtils.recycleDrawable(frontDrawableSecond);
			BitmapUtils.recycleDrawable(rearDrawableSecond);

			frontAreas = ParseMap.parse(getActivity(), R.xml.body_front_male_map);
			rearAreas = ParseMap.parse(getActivity(), R.xml.body_rear_male_map);
		} else {
			maleSelected = false;
			sexButton.setChecked(maleSelected);
			frontDrawableSecond = BitmapUtils.loadDrawable(getActivity(), R.drawable.body_front_female);
			rearDrawableSecond = BitmapUtils.loadDrawable(getActivity(), R.drawable.body_rear_female);
			frontImage.setImageDrawable(frontDrawableSecond);
			rearImage.setImageDrawable(rearDrawableSecond);

			BitmapUtils.recycleDrawable(frontDrawableFirst);
			BitmapUtils.recycleDrawable(rearDrawableFirst);

			frontAreas = ParseMap.parse(getActivity(), R.xml.body_front_female_map);
			rearAreas = ParseMap.parse(getActivity(), R.xml.body_rear_female_map);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The current sex is saved on every pause so that onViewCreated can restore it. An open
		// age popup is dismissed.
		SharedPresUtils.saveMale(getActivity(), maleSelected);
		if (titlePopup != null && titlePopup.isShowing()) {
			titlePopup.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// All four drawables are recycled regardless of which sex is shown, after the bound fields
		// are cleared.
		Views.reset(this);
		BitmapUtils.recycleDrawable(frontDrawableSecond);
		BitmapUtils.recycleDrawable(rearDrawableSecond);
		BitmapUtils.recycleDrawable(frontDrawableFirst);
		BitmapUtils.recycleDrawable(rearDrawableFirst);
		frontAttacher = null;
		rearAttacher = null;
	}

	@Override
	public final void onPhotoTap(View view, float x, float y) {
		// scale the relative tap position to the image map's coordinate space
		float xx = x * 319;
		float yy = y * 580;
		ArrayList polyAreas;
		// Only the visible side's areas are searched. A tap at relative (0.5, 0.25) becomes
		// (159.5, 145) and is tested against the front areas while the front shows.
		if (frontImage.getVisibility() == View.VISIBLE) {
			polyAreas = frontAreas;
		} else {
			polyAreas = rearAreas;
		}

		// The loop stops at the first area that contains the point, so where areas overlap, the
		// earlier one in the parsed list wins. With no match, or an empty list, isIn stays false
		// and nothing is posted.
		PolyArea current = null;
		boolean isIn = false;
		for (int i = 0, size = polyAreas.size(); i < size; i++) {
			current = (PolyArea) polyAreas.get(i);
			isIn = current.isInArea(xx, yy);
			if (isIn) {
				break;
			}
		}
		if (isIn) {
			BodyEvent event = new BodyEvent(current.id, current.name);
			BusProvider.getInstance().post(event);
		}
	}

	@Override
	public final void onItemClick(ActionItem item, int position) {
		// Popup positions map to ages starting at 20: position 0 gives "20" and position 5 gives
		// "25". The same string is shown and saved.
		ageButton.setText(String.format(ageFormat, String.valueOf(position + 20)));
		SharedPresUtils.saveAge(getActivity(), String.valueOf(position + 20));
	}
}
