package nl.peldalio.newspaper.ui.reader.view
