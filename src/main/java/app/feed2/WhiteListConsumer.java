/*
 * Handles the white-list request from WhiteListPresenter. Kind 0 turns the response into url and
 * type pairs and derives a tag list from them; any other kind logs the error and shows a default
 * error on the page. The tag list holds the urls of entries of type "1" or "7" from the server, or
 * the bundled R.array.entries_browse_white_list entries when the server gives none. It then
 * replaces IdentityManager.INSTANCE.tags, sets loggedOut to whether the tags came from the server,
 * and updates the fragment's own list when it still refers to the previous shared one.
 */
package app.feed2;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

import app.quatedor.ErrorFactory;
import app.quatedor.IdentityManager;
import app.view.WhiteListView;
import app.viewmodel.WhiteListInfo;
import app.webview.BaseWebFragment;

import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;
import jp.daichimiura.R;
import io.reactivex.functions.Consumer;
import logging.Log2;
import strings.StringHelper;

/**
 * ホワイトリスト提供のConsumer
 */
public final class WhiteListConsumer implements Consumer<Object> {
    /**
     * 0 selects the response branch; WhiteListPresenter passes 1 for errors, which the default
     * branch takes.
     */
    public final int kind;
    public final WhiteListPresenter presenter;

    public WhiteListConsumer(WhiteListPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        // Listed first, but the default only catches kinds other than 0.
        switch (kind) {
            default: {
                WhiteListPresenter presenter = this.presenter;
                Throwable throwable = (Throwable) value;
                Object[] logArgs = {"fetchWhiteList onError,, err=" + throwable.toString()};
                Log2.logger.error("m", logArgs);
                WhiteListView view = presenter.view;
                // The view must be a BaseWebFragment; it is cast before showing the error.
                if (view != null) {
                    ErrorFactory.ErrorInfo errorInfo = ErrorFactory.createDefaultError();
                    ((BaseWebFragment) view).showError(errorInfo);
                }

            }
            break;
            case 0: {
                WhiteListPresenter presenter = this.presenter;
                EmtgWhiteListResponse emtgWhiteListResponse = (EmtgWhiteListResponse) value;
                Object[] logArgs = {"fetchWhiteList onNext()"};
                Log2.logger.log("m", logArgs);

                // Filled from the response and read below; the server's items are copied before
                // the view is checked.
                List<WhiteListInfo> whiteList = new ArrayList<>();
                // A null answer leaves the list empty, so the bundled entries are used.
                if (emtgWhiteListResponse != null) {
                    // Url and type pass through StringHelper.normalize before being stored.
                    for (EmtgWhiteListResponse.App.WhiteList.Item item : emtgWhiteListResponse.getApp().getWhiteList().getItems()) {
                        whiteList.add(new WhiteListInfo(StringHelper.normalize(item.getUrl()), StringHelper.normalize(item.getType())));
                    }
                }

                WhiteListView view = presenter.view;
                if (view != null) {
                    // The cast requires a BaseWebFragment, whose context supplies the bundled
                    // array.
                    BaseWebFragment fragment = (BaseWebFragment) view;
                    ArrayList<String> hashTag = new ArrayList<>();
                    boolean fromServer = false;
                    // A response whose item list is empty takes the same bundled path as a null
                    // response, and fromServer stays false.
                    if (whiteList.size() == 0) {
                        // Fall back to the bundled white list
                        TypedArray typedArray = fragment.getContext().getResources().obtainTypedArray(R.array.entries_browse_white_list);
                        for (int i = 0; i < typedArray.length(); i++) {
                            hashTag.add(typedArray.getString(i));
                        }
                        // Releases the TypedArray once every entry has been read.
                        typedArray.recycle();
                    } else {
                        for (int i2 = 0; i2 < whiteList.size(); i2++) {
                            WhiteListInfo whiteListInfo = (WhiteListInfo) whiteList.get(i2);
                            // Only urls of type "1" or "7" are kept. For example, items of types
                            // "1", "2" and "7" keep the first and third urls. A server list with
                            // no such types yields no tags, yet fromServer is still set to true.
                            if (whiteListInfo.type.equals("1") || whiteListInfo.type.equals("7")) {
                                hashTag.add(whiteListInfo.url);
                            }
                        }
                        fromServer = true;
                    }
                    IdentityManager ridManager = IdentityManager.INSTANCE;
                    List<String> previous = ridManager.tags;
                    // The new list replaces the shared tags for every reader of
                    // IdentityManager.INSTANCE, and loggedOut records whether it came from the
                    // server.
                    ridManager.tags = hashTag;
                    ridManager.loggedOut = fromServer;
                    // The page that asked read the tags before they came: it takes them now, unless it has its own list.
                    if (fragment.whiteList == previous) {
                        fragment.whiteList = hashTag;
                    }
                }

            }
            break;
        }
    }
}
