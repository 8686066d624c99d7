package com.dratarel.agno.agnoplayer.data.repository
