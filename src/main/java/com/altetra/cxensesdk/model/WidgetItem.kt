/*
 * Holds one widget entry: three nullable strings and a non-null map of further properties keyed by
 * name.
 */
package com.altetra.cxensesdk.model

class WidgetItem(val title: String?, val url : String?, val clickUrl: String?, val properties : Map<String,Any> )
