/*
 * Groups widget items with an optional template and style; built with no arguments, it holds an
 * empty list and two nulls.
 */
package com.altetra.cxensesdk.model

class WidgetResponse(val items: List<WidgetItem> = listOf(), val template : String? = null, val style : String? = null)
