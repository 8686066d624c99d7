package nl.velmevo.data.local.prefs.user.auth0
