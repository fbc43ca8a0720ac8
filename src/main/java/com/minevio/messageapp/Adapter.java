/*
 * Builds each row of a list of message strings, binding the text and wiring row buttons that each
 * act on the string at that row's position. Three buttons send the text to a fixed app package
 * through ACTION_SEND, or open that package's store page when it has no launch intent. The other
 * buttons open AddFavorite with the text under the "Message" extra, copy the text to the
 * clipboard, or offer it to any app as plain text. The constructor stores the list and three
 * drawable ids that getView applies as button backgrounds.
 */
package com.minevio.messageapp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class Adapter extends ArrayAdapter<String> {
    /**
     * The same list is handed to the superclass, and the click handlers read it by position when
     * clicked, not when the row is bound.
     */
    private List<String> listItems;
    private Context mContext;
    /**
     * Drawable resource ids used as backgrounds for the favorite, copy and share buttons, in that
     * order.
     */
    private int favmy, copymy, sharemy;
    /**
     * When false, getView neither styles the favorite button nor gives it a listener.
     */
    private boolean showFavoriteBtn;


    public Adapter(Context context, int textViewResourceId,
                   List<String> mList, int favmy, int copymy, int sharemy, boolean showfav) {
        super(context, textViewResourceId, mList);
        mContext = context;
        listItems = mList;

        this.favmy = favmy;
        this.copymy = copymy;
        this.sharemy = sharemy;
        showFavoriteBtn = showfav;
    }

    @SuppressLint({"InflateParams", "ResourceAsColor"})
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is and only a new row is inflated. Every listener below is
        // set again on each call, so a reused row's buttons act on the new position.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           // Inflated without a parent, which is why InflateParams is suppressed.
           convertView = vi.inflate(R.layout.messageitem, null);
        }
        TextView listTextView = convertView.findViewById(R.id.msgListText);
        listTextView.setText(listItems.get(position));
        
        ImageView fbimageView = convertView.findViewById(R.id.facebookImage);
        fbimageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
		        // This lookup only tests whether the package is installed and launchable; the
		        // returned intent is never started.
		        Intent launchIntent = mContext.getPackageManager()
	            		.getLaunchIntentForPackage("com.facebook.orca");
	            if (launchIntent != null) {
                    // setPackage limits the send to that one package, so no other app is offered.
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
    		        myIntent.putExtra(Intent.EXTRA_TEXT, listItems.get(position));
    		        myIntent.setType("text/plain");
    		        myIntent.setPackage("com.facebook.orca");
                    mContext.startActivity(myIntent);
                } else {
        			// Fallback when the package is absent: open its store details page through a
        			// market: URI.
        			Intent intent = new Intent(Intent.ACTION_VIEW);
        			intent.setData(Uri.parse("market://details?id=" + "com.facebook.orca"));
        			mContext.startActivity(intent);
                }
			}
      	  });
        
        
        ImageView whatsappimageView = convertView.findViewById(R.id.whatsappImage);
        whatsappimageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
		        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
	            if (launchIntent != null) {
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
    		        myIntent.putExtra(Intent.EXTRA_TEXT, listItems.get(position));
    		        myIntent.setType("text/plain");
    		        myIntent.setPackage("com.whatsapp");
                    mContext.startActivity(myIntent);
                } else {
        			Intent intent = new Intent(Intent.ACTION_VIEW);
        			intent.setData(Uri.parse("market://details?id=" + "com.whatsapp"));
        			mContext.startActivity(intent);
                }
			}
      	  });
        
        
        // Same send-or-store pattern as the two buttons above, for a third package.
        ImageView playimageView = convertView.findViewById(R.id.playImage);
        playimageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
		        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage("com.smartmediaapps.play");
	            if (launchIntent != null) {
                    Intent myIntent = new Intent(Intent.ACTION_SEND);
    		        myIntent.putExtra(Intent.EXTRA_TEXT, listItems.get(position));
    		        myIntent.setType("text/plain");
    		        myIntent.setPackage("com.smartmediaapps.play");
                    mContext.startActivity(myIntent);
                } else {
        			Intent intent = new Intent(Intent.ACTION_VIEW);
        			intent.setData(Uri.parse("market://details?id=" + "com.smartmediaapps.play"));
        			mContext.startActivity(intent);
                }
			}
      	  });
        
        // With the flag off, the favorite view keeps its layout background and whatever listener
        // it already had.
        if(showFavoriteBtn)
        {
	    	ImageView favimageView = convertView.findViewById(R.id.favoriteImage);
	    	favimageView.setBackgroundResource(favmy);
	    	favimageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// AddFavorite reads this "Message" extra, trims it and shows it in a save
					// dialog.
					Intent i = new Intent(mContext,AddFavorite.class);
		        	i.putExtra("Message", listItems.get(position));
		        	mContext.startActivity(i);
				}
	      	  });
    	}
    	
    	ImageView copyimageView = convertView.findViewById(R.id.copyImage);
    	copyimageView.setBackgroundResource(copymy);
    	copyimageView.setOnClickListener(new View.OnClickListener() {
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
				// "label" is only the clip's description; the copied content is the row's text.
				ClipData clip = ClipData.newPlainText("label", listItems.get(position));
				clipboard.setPrimaryClip(clip); 
				Toast.makeText(mContext.getApplicationContext(), "Message Copied", Toast.LENGTH_SHORT).show();
			}
      	  });
    	
    	ImageView shareimageView = convertView.findViewById(R.id.shareImage);
    	shareimageView.setBackgroundResource(sharemy);
    	shareimageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No package is set, so the system resolves any app that accepts plain-text
				// ACTION_SEND.
				Intent sendIntent = new Intent();
			    sendIntent.setAction(Intent.ACTION_SEND);
			    sendIntent.putExtra(Intent.EXTRA_TEXT, listItems.get(position));
			    sendIntent.setType("text/plain");
			    mContext.startActivity(sendIntent);
			}
      	  });
       
        // Every row gets the same background, whatever its position.
        convertView.setBackgroundResource(R.drawable.xml_list_even);
        
        if ( convertView != null) {
			// Clearing first stops a slide-in still running on a recycled row, so each bind starts
			// the animation from the beginning.
			convertView.clearAnimation();
			Animation a = AnimationUtils.loadAnimation(mContext, R.anim.abc_slide_in_bottom);
			convertView.startAnimation(a);
        }
         
        return convertView;
    }
}
