/*
 * Holder for the non-voice rows of the question-and-answer list, keyed by the type id it was built
 * with. The constructor looks up only the views that the type's layout holds, and bind switches on
 * the same id to fill them. Text types show content and time, image types load the picture from
 * fileAddress and open it full screen on tap, and type 4 shows a score. Fields not looked up for a
 * type stay null.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.ask_online.ShowImgActivity;
import com.lanrelor.basichosptial.ask_online.model.ListItemAskOnlineQustionAnswer;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;

class ListItemAskOnlineQustionAnswerListAdapter$ViewHolder
        implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
    TextView descriptionText;
    NetworkedCacheableImageView photoView;
    RatingBar ratingBar;
    TextView titleText;
    /**
     * Fixed at construction. bind relies on it matching the layout the view came from, because
     * each case touches only the fields looked up for that id.
     */
    private int type;

    public ListItemAskOnlineQustionAnswerListAdapter$ViewHolder(View view, int typeId) {
        // Types 1 and 3 get a time text and a photo, and type 4 gets only a rating bar. Every
        // other id, including 6 and 7, gets the time text and the ask_content text.
        if ((typeId == 1) || (typeId == 3)) {
            this.descriptionText = ((TextView) view.findViewById(R.id.answer_time));
            this.photoView = ((NetworkedCacheableImageView) view.findViewById(R.id.answer_photo));
        } else if (typeId == 4) {
            this.ratingBar = ((RatingBar) view.findViewById(R.id.score_rating));
        } else {
            this.descriptionText = ((TextView) view.findViewById(R.id.answer_time));
            this.titleText = ((TextView) view.findViewById(R.id.ask_content));
        }
        this.type = typeId;
    }

    @Override
    public final void bind(Object item, int position, final MultiTypeFactoryAdapter adapter) {
        final ListItemAskOnlineQustionAnswer answer = (ListItemAskOnlineQustionAnswer) item;
        switch (this.type) {
            case 0:
                this.titleText.setText(answer.content);
                this.descriptionText.setText(answer.createTime);
                break;
            case 1: {
                this.descriptionText.setText(answer.createTime);
                // The placeholder shows while the image loads. fit and centerCrop scale the image
                // to the photo view, and the tag string labels the request with the adapter's
                // name.
                PicassoBitmapOptions options = new PicassoBitmapOptions(this.photoView);
                options.placeholderResId = R.drawable.answer_image_default;
                options.fit().centerCrop().tag("ListItemAskOnlineQustionAnswerListAdapter");
                this.photoView.loadImage(answer.fileAddress, options);
                // The listener is replaced on every bind, so a recycled row opens the image of the
                // answer it now shows. The tap starts ShowImgActivity with the URL under img_url,
                // but only when the adapter is a ListItemAskOnlineQustionAnswerListAdapter and its
                // context is not null.
                this.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapter instanceof ListItemAskOnlineQustionAnswerListAdapter) {
                            ListItemAskOnlineQustionAnswerListAdapter answerAdapter = (ListItemAskOnlineQustionAnswerListAdapter) adapter;
                            if (answerAdapter.context != null) {
                                answerAdapter.context.startActivity(new Intent(answerAdapter.context, ShowImgActivity.class).putExtra("img_url", answer.fileAddress));
                            }
                        }
                    }
                });
                break;
            }
            case 2:
                this.titleText.setText(answer.content);
                this.descriptionText.setText(answer.createTime);
                break;
            // Handled exactly like case 1, using the time text and photo looked up for type 3.
            case 3: {
                this.descriptionText.setText(answer.createTime);
                PicassoBitmapOptions options = new PicassoBitmapOptions(this.photoView);
                options.placeholderResId = R.drawable.answer_image_default;
                options.fit().centerCrop().tag("ListItemAskOnlineQustionAnswerListAdapter");
                this.photoView.loadImage(answer.fileAddress, options);
                this.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (adapter instanceof ListItemAskOnlineQustionAnswerListAdapter) {
                            ListItemAskOnlineQustionAnswerListAdapter answerAdapter = (ListItemAskOnlineQustionAnswerListAdapter) adapter;
                            if (answerAdapter.context != null) {
                                answerAdapter.context.startActivity(new Intent(answerAdapter.context, ShowImgActivity.class).putExtra("img_url", answer.fileAddress));
                            }
                        }
                    }
                });
                break;
            }
            case 4:
                // In the type 4 layout only ratingBar is looked up, so titleText and
                // descriptionText are null here; the rating is read from the content.
                try {
                    // For example, content "4.5" sets a rating of 4.5. A null content becomes the
                    // string "null", which fails to parse and, like any non-numeric text, falls
                    // back to a rating of 0.
                    this.ratingBar.setRating(Float.parseFloat(String.valueOf(answer.content)));
                } catch (NumberFormatException e) {
                    this.ratingBar.setRating(0f);
                }
                break;
            case 5:
                this.titleText.setText(answer.content);
                this.descriptionText.setText(answer.createTime);
                break;
            // Any other id, such as 6 or 7, leaves the row as it was inflated.
            default:
                break;
        }
    }
}
