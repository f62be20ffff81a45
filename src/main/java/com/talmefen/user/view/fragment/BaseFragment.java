/*
 * Inflates the subclass's layout, binds its views with ButterKnife, then runs initView and
 * initData, so both can use the bound fields. onDestroyView unbinds, which sets the bound fields
 * to null; subclasses check a field for null to tell that an answer arrived after the view was
 * gone.
 */
package com.talmefen.user.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
  private Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayout(), container, false);
    unbinder = ButterKnife.bind(this, view);
    initView();
    initData();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  public void showInfo(String info) {
    Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
  }

  protected abstract int getLayout();

  public abstract void initView();

  public abstract void initData();
}
