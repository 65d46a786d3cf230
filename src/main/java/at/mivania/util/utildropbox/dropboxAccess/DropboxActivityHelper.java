/*
 * Builds a Dropbox sign-in, backup and restore screen when its owner is created, and re-runs
 * authentication on every resume. onCreate casts the owner to HostActivity, gets a controller and
 * three buttons from the UiFactory, decorates the buttons, and lays out rows with a hidden status
 * label. It then calls the onLayoutReady hook, wraps everything in a ScrollView as the content
 * view and enables the up arrow. The lifecycle callbacks are final, while onLayoutReady and
 * onAccountChanged are empty hooks a subclass can override.
 */
package at.mivania.util.utildropbox.dropboxAccess;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import at.mivania.android.fennobex.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import fennobex.ActionBar;
import fennobex.ActionButton;
import fennobex.AuthCallback;
import fennobex.BackupListener;
import fennobex.Drawables;
import fennobex.DropboxAuth;
import fennobex.DropboxController;
import fennobex.FailureCallback;
import fennobex.HostActivity;
import fennobex.IconLoader;
import fennobex.Layouts;
import fennobex.LifecycleObserver;
import fennobex.LifecycleOwner;
import fennobex.RestoreListener;
import fennobex.ResultCallback;
import fennobex.SignInListener;
import fennobex.StatusLabel;
import fennobex.UiFactory;
import fennobex.UiFactoryProvider;

public class DropboxActivityHelper implements LifecycleObserver {
  /**
   * Indexed in step with buttons: 0 sign-in, 1 backup, 2 restore; the decoration loop reads
   * indices 0 to 2, so it needs all three entries.
   */
  public static final int[] actionIcons = new int[] {
    R.drawable.login_xml_24dp,
    R.drawable.cloud_upload_xml_24dp,
    R.drawable.cloud_download_xml_24dp,
  };

  public final String appKey;
  public final ExecutorService executor;
  public final ResultCallback authCallback;
  public final ResultCallback failureCallback;

  /**
   * These four stay null until onCreate fills them.
   */
  public UiFactory uiFactory = null;
  public DropboxController controller = null;
  public StatusLabel statusLabel = null;
  public ActionButton[] buttons = null;

  public DropboxActivityHelper(
    ExecutorService executor,
    ResultCallback authCallback,
    ResultCallback failureCallback) {
    this.executor = executor;
    this.authCallback = authCallback;
    this.failureCallback = failureCallback;
    // The key is a fixed literal, not taken from any constructor argument.
    appKey = "YOUR_DROPBOX_APP_KEY";
  }

  @Override public final void onCreate(LifecycleOwner owner) {
    // The owner must be a HostActivity, or this cast throws ClassCastException.
    HostActivity activity = (HostActivity) owner;

    uiFactory = (UiFactory) UiFactoryProvider.getFactory();

    controller = (DropboxController) uiFactory.createController(activity, false);

    buttons = new ActionButton[] {
      uiFactory.createButton(activity, R.string.signInToDropbox, new SignInListener(this, activity, 1)),
      uiFactory.createButton(activity, R.string.backupToDropbox, new BackupListener(this, activity)),
      uiFactory.createButton(activity, R.string.restoreFromDropbox, new RestoreListener(this, activity)),
    };


    // Assign to buttons
    for (int i = 0; i < 3; ++i) {
      // Each button gets its action icon at the start and the Dropbox logo at the end; the logo is
      // fetched again on every pass.
      Drawable icon = IconLoader.load(activity, actionIcons[i]);
      Drawable logo = Drawables.get(activity, R.drawable.dropbox_official_xml_24dp);
      TextView actionButton = buttons[i].textView;
      actionButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, logo, null);
      // Padding is 8dp converted to pixels and rounded, for example 8 × 2.0 density gives 16px.
      actionButton.setCompoundDrawablePadding(Math.round(Layouts.dpToPx(activity, 8f)));
    }

    Objects.requireNonNull(uiFactory);
    statusLabel = new StatusLabel(activity, "");
    // The label starts empty and GONE, so it takes no space in its row until something makes it
    // visible.
    statusLabel.textView.setVisibility(View.GONE);


    // The display order inserts the status label between sign-in and backup, so visual rows do not
    // match the buttons indices one to one.
    controller
      .add(buttons[0]).endRow()
      .add(statusLabel).endRow()
      .add(buttons[1]).endRow()
      .add(buttons[2]).endRow();

    // The hook runs after the four rows are added but before the view is wrapped and shown, so an
    // override can still change the layout.
    onLayoutReady(activity);

    final ScrollView scrollView = new ScrollView(activity);
    scrollView.addView(Layouts.wrap(activity, controller.getView()));

    activity.setContentView(scrollView);

    // go back
    ActionBar actionBar = activity.getSupportActionBar();
    // The up arrow is enabled only when the activity has a support action bar.
    if (actionBar != null)
      actionBar.setDisplayHomeAsUpEnabled(true);

  }

  public void onLayoutReady(HostActivity activity) {}

  @Override public final void onStart() {}

  /**
   * This runs on every resume, not only the first, so authentication is retried each time the
   * activity returns to the foreground.
   */
  @Override public final void onResume(LifecycleOwner owner) {
    HostActivity activity = (HostActivity) owner;

    DropboxAuth.authenticate(activity,
      new AuthCallback(this, activity),
      new FailureCallback(this, activity));
  }

  /**
   * Empty by default; a subclass overrides it to react to sign-in state.
   */
  public void onAccountChanged(boolean isSignedIn) {}

  @Override public final void onPause() {}

  @Override public final void onStop() {}

  @Override public final void onDestroy() {}
}
