/*
 * Shared base for the collection list fragments; it ties them to CollectionPresenter and the
 * collection view contract, and subclasses return their guide type.
 */
package com.android.styy.mine.view.collection;

import com.android.styy.mine.contract.ICollectionContract;
import com.android.styy.mine.presenter.CollectionPresenter;
import com.base.library.mvp.MvpBaseFragment;

public abstract class CollectionBaseFragment extends MvpBaseFragment<CollectionPresenter> implements ICollectionContract.View {

    /**
     * 1:工作指南
     * 2:服务指南
     *
     * @return type
     */
    protected abstract int getType();
}
