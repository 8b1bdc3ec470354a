/*
 * Holds a list of Code objects with a cursor: getCurCode returns the element at mIndex, and next
 * moves the cursor forward one step with no bounds check. For example, with three codes and mIndex
 * at 3, getCurCode returns null instead of throwing.
 */
package com.bradabex.hongbao.module.union.model.bean;

import com.bradabex.hongbao.bean.Code;

import java.util.List;

public class CodeList {

    private List<Code> mCodeList;
    private int mIndex;

    /**
     * 获取 CodeList
     */
    public List<Code> getCodeList() {
        return mCodeList;
    }

    /**
     * 获取当前 Code
     */
    public Code getCurCode() {
        // setCodeList must be called before this, because mCodeList starts out null; the size
        // check only covers indexes that are too large, not negative ones passed to setIndex.
        if (mIndex < mCodeList.size()) {
            return mCodeList.get(mIndex);
        } else {
            return null;
        }
    }

    /**
     * 获取下标
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * 下一个 Code
     */
    public void next() {
        ++mIndex;
    }

    /**
     * 设置 CodeList
     */
    public void setCodeList(List<Code> codeList) {
        mCodeList = codeList;
    }

    /**
     * 设置下标
     */
    public void setIndex(int index) {
        mIndex = index;
    }

}
