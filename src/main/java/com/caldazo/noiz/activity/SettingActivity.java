/*
 * Settings screen built on the shared list activity: it supplies two layout resources and fills
 * the list container with one settings section, followed by a single setting item.
 */
package com.caldazo.noiz.activity;

import base.BaseListActivity;

import app.settings.SettingItem;

import list.ListBuilder;

public final class SettingActivity extends BaseListActivity {

    @Override
    public final int getTitleLayout() {
        return 2131427493;
    }

    @Override
    public final int getContentLayout() {
        return 2131427494;
    }

    @Override
    public final void initContent() {
        ListBuilder listBuilder = new ListBuilder(getListContainer());
        listBuilder.addSection(new section.SettingSection());
        listBuilder.addItem(new SettingItem(null, null, 14));
    }
}
