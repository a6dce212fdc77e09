/*
 * Gson type token that captures ArrayList<ApiItem>, so the element type survives erasure.
 */
package com.lanlevio.pk.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.ads.ApiItem;

class ApiItemListType extends TypeToken<ArrayList<ApiItem>> {}
