package nl.peldalio.search
