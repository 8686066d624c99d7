package nl.peldalio.newspaper.views.scroll
