/*
 * Makes a parameter tree parcelable by writing the serialized parameter set followed by a flat
 * list of current values. Reading rebuilds the tree from that set and puts the values back in the
 * same depth-first order. Both walks skip hidden subtrees entirely and take a value only from
 * enabled nodes. The list therefore lines up only if each node's hidden and enabled state after
 * rebuilding matches what it was when written.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParameterModel;
import unnamed.ParameterModelImpl;
import unnamed.ParameterSet;
import unnamed.ParametersCreator;

public class IGeneralizedParameters implements Parcelable {
  
  @SuppressWarnings("unused")
  private final static String TAG = IGeneralizedParameters.class.getSimpleName();
  
  private final ParameterSet proto;
  
  public ParameterModel root;

  
  
  public IGeneralizedParameters(Parcel in) {
    // The tree is rebuilt from the bytes first, because values can only be placed once root
    // exists.
    this(ParameterSet.parseFrom(in.createByteArray()));
    ArrayList<Object> values = in.readArrayList(getClass().getClassLoader());
    distributeValues(root, values, 0);
  }

  /**
   * Writes the parameter set along with the current values
   * of all visible, enabled parameters.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeByteArray(proto.toByteArray());
    ArrayList<Object> values = new ArrayList<Object>();
    collectValues(root, values);
    out.writeList(values);
  }
  
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<IGeneralizedParameters> CREATOR = new ParametersCreator();
  
  private void collectValues(ParameterModel param, ArrayList<Object> out) {
    if (param.isHidden())
      return;
    
    if (param.isEnabled()) {
      out.add(param.getValue());
    }
    if (param.hasChildren()) {
      for (ParameterModel child : param.getChildren())
        collectValues(child, out);
    }
  }
  
  // Returns the index of the next unread value
  private int distributeValues(ParameterModel param, ArrayList<Object> in, int i) {
    if (param.isHidden())
      return i;

    if (param.isEnabled()) {
      // Uses one list slot and advances the index. A disabled node still recurses into its
      // children without using a slot.
      param.setValue(in.get(i++));
    }
    if (param.hasChildren()) {
      for (ParameterModel child : param.getChildren())
        i = distributeValues(child, in, i);
    }
    return i;
  }

  public IGeneralizedParameters(ParameterSet proto) {
    this.proto = proto;
    root = new ParameterModelImpl(this.proto.parameter, this.proto.groups);
  }
  

}
