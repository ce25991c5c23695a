/*
 * Splash fragment that decides, once per fragment instance, whether the user goes on into the app.
 * When the arguments turn the version check off, it dismisses at once. Otherwise it asks the
 * version API about this build's version name, and when the stream completes it either shows an
 * update dialog or dismisses. Dismissing only tells the hosting activity, when that activity is a
 * CustomSchemeHandler, that the splash is done. onDestroy ends the request and unlinks the
 * presenter from this fragment.
 */
package topview;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.SplashPlayerBinding;
import app.dispatch.TaggedCallback;
import app.feed2.ContentPresenter;
import app.quatedor.DialogManager;
import app.quatedor.IntentRouter;
import app.view.ContentView;
import app.viewmodel.VersionViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.daichimiura.R;
import scheme.CustomSchemeHandler;

/**
 * スプラッシュ画面.
 * バージョン状態を確認し、更新が必要なら更新ダイアログを、不要なら閉じてメイン画面へ戻る
 */
public class TopViewFragment extends Fragment implements ContentView {

    public SplashPlayerBinding binding;
    public ContentPresenter presenter;
    /** バージョン確認の結果 (TaggedCallback が設定する) */
    public VersionViewModel updateRequirement;
    public Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The disposable stays set once the request has been made, even after it finishes, so a
        // later onStart starts no second version check.
        if (disposable != null) {
            return;
        }
        // The check runs when there are no arguments or the key is absent; only an explicit false
        // skips it.
        boolean needVersionInfo = getArguments() == null || getArguments().getBoolean("need_version_info", true);
        if (!needVersionInfo) {
            dismiss();
            return;
        }
        // The presenter is built on the application's notifier, and its view points back here
        // until onDestroy clears it.
        presenter = new ContentPresenter(((EMTGApplication) requireActivity().getApplication()).notifier);
        presenter.view = this;
        // The answer goes through TaggedCallback's version branch into updateRequirement; a failed
        // check lets the user into the app.
        disposable = presenter.dataManager.versionApi
                .getVersion("1.0.1", "", "YOUR_APP_ID", versionName(), "json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaggedCallback(presenter, 0), error -> dismiss(), this::showUpdateRequirement);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a check still in flight, so its callbacks do not reach a destroyed
        // fragment.
        if (disposable != null) {
            disposable.dispose();
        }
        if (presenter != null) {
            presenter.view = null;
        }
    }

    public final String versionName() {
        try {
            return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the request is sent with an empty version name.
            return "";
        }
    }

    /**
     * 強制更新はストアへの導線のみ、新バージョン通知は後で更新も選べる、最新ならそのまま閉じる
     */
    public final void showUpdateRequirement() {
        VersionViewModel requirement = updateRequirement;
        // The splash simply closes when no answer arrived, when the app is already the latest, or
        // when the fragment is no longer added, since requireContext below needs it attached.
        if (requirement == null || requirement.latestVersion || !isAdded()) {
            dismiss();
            return;
        }
        DialogManager.ConfirmDialogBuilder builder = DialogManager.INSTANCE.new ConfirmDialogBuilder(requireContext());
        // Because the dialog cannot be cancelled, it is left only through its buttons; the message
        // is chosen by shouldNeedsForceUpdate, while the cancel button depends on the separate
        // flag shouldNoticeNewVersion.
        builder.setCancelable(false);
        builder.setMessage(requirement.shouldNeedsForceUpdate
                ? R.string.version_update_force_message : R.string.version_update_notice_message);
        // The update button opens the store page for this app's own package name and does not call
        // dismiss.
        builder.setPositiveButton(R.string.version_update_button, (dialog, which) ->
                IntentRouter.openPlayStore(requireContext(), requireContext().getPackageName()));
        if (requirement.shouldNoticeNewVersion) {
            builder.setNegativeButton(R.string.common_cancel, (dialog, which) -> dismiss());
        }
        builder.createDialog().show();
    }

    public final void dismiss() {
        // If the host does not implement CustomSchemeHandler, dismiss does nothing.
        if (getActivity() instanceof CustomSchemeHandler) {
            ((CustomSchemeHandler) getActivity()).onSplashDismissed();
        }
    }
}
