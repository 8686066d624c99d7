package nl.peldalio.newspaper.models.content
