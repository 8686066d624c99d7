package nl.peldalio.push.airship
