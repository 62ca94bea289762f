/*
 * On click, opens a fixed developer store page in the browser through MyFunc, with the fragment's
 * host activity as context.
 */
package com.velterex.luckynumber;

import android.view.View;

class DeveloperPageClickListener implements View.OnClickListener {
	final PlaceholderFragment fragment;
  DeveloperPageClickListener(PlaceholderFragment fragment){
    this.fragment=fragment;
  }
  @Override
  public void onClick(View v) {
    MyFunc.startBrowser(fragment.hostActivity, "https://play.google.com/store/apps/developer?id=example-developer");

  }
}
