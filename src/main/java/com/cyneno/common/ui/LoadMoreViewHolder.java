/*
 * Holds the progress bar and info text found by id inside a load-more view, exposed as public
 * fields for the caller to update.
 */
package com.cyneno.common.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyneno.common.R;

public class LoadMoreViewHolder {

	public TextView infoText;

	public ProgressBar progressBar;

	public LoadMoreViewHolder(View view) {
		progressBar = (ProgressBar) view.findViewById(R.id.loading_more_progress);
		infoText = (TextView) view.findViewById(R.id.loading_more_info);
	}
}
