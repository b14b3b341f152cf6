/*
 * Copies the activity's views into its annotated fields and later clears them: the constructor
 * finds each view by id under a root view, and unbind sets all ten fields to null once.
 */
package com.ixvera.cozhaopin.ui.talk.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;

public class TalkReleaseActivity_ViewBinding implements Unbinder {
  private TalkReleaseActivity target;

  public TalkReleaseActivity_ViewBinding(TalkReleaseActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TalkReleaseActivity_ViewBinding(TalkReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // quoted field name is used in that error message.
    target.recycleSelectImage = Utils.findRequiredViewAsType(source, R.id.recycle_select_image, "field 'recycleSelectImage'", RecyclerView.class);
    target.butBackFinish = Utils.findRequiredViewAsType(source, R.id.but_back_finish, "field 'butBackFinish'", ImageButton.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.selectLocation = Utils.findRequiredViewAsType(source, R.id.ll_select_location, "field 'selectLocation'", LinearLayout.class);
    target.tvSelectLocation = Utils.findRequiredViewAsType(source, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'clRootView'", ConstraintLayout.class);
    target.hoViewKeyboard = Utils.findRequiredViewAsType(source, R.id.ho_view_keyboard, "field 'hoViewKeyboard'", Placeholder.class);
    target.llSelectTopic = Utils.findRequiredViewAsType(source, R.id.ll_select_topic, "field 'llSelectTopic'", LinearLayout.class);
    target.tflSelectTopic = Utils.findRequiredViewAsType(source, R.id.tfl_select_topic, "field 'tflSelectTopic'", TagFlowLayout.class);
    target.etTalkContent = Utils.findRequiredViewAsType(source, R.id.et_talk_content, "field 'etTalkContent'", EditText.class);
  }

  @Override
  public void unbind() {
    TalkReleaseActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleSelectImage = null;
    target.butBackFinish = null;
    target.tvRelease = null;
    target.selectLocation = null;
    target.tvSelectLocation = null;
    target.clRootView = null;
    target.hoViewKeyboard = null;
    target.llSelectTopic = null;
    target.tflSelectTopic = null;
    target.etTalkContent = null;
  }
}
