package nl.peldalio.consent
